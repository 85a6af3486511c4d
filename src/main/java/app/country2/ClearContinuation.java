package app.country2;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Desc: Continuation for the suspending StoredCountryRepository.loadState call. */

public final class ClearContinuation extends ContinuationImpl {

	/**
	 * countries and repository are the only values kept across a suspension of loadState.
	 */
	public Set countries;
	public StoredCountryRepository repository;

	// Result handed back on resumption
	public Object result;

	// State-machine label
	public int label;

	// Reference to the parent repository instance
	public final StoredCountryRepository owner;

	/* Desc  - Creates a continuation for loadState.
	   Params - owner: StoredCountryRepository, completion: calling continuation */
	public ClearContinuation(StoredCountryRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	/* Desc  - Resumes loadState with a result.
	   Params - result: Object (intermediate result from suspend function) */
	public final Object invokeSuspend(Object result) {
		// Set current result and set the sign bit of the label
		this.result = result;
		// Label 2 becomes 0x80000002; the low bits are unchanged.
		this.label |= Integer.MIN_VALUE;

		// Continue execution within the repository
		return owner.loadState(null, this);
	}
}
