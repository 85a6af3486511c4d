/*
 * Suspend lambda that writes a new item count into the scan view model's state flow and derives
 * the location sheet status from that count. create stores the count in a fresh instance, invoke
 * casts it to Integer and runs that instance, and invokeSuspend completes without suspending. The
 * update is a read, copy, compare-and-set loop on owner.mutableState.
 */
package scan;

import app.scan.LocationSheetIdle;
import app.scan.LocationSheetStatus;
import app.scan.ScanIdle;
import app.scan.ScanState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import support.RuntimeHelpers;

public final class ScanCountStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object count;
    public final ScanViewModel owner;

    public ScanCountStateUpdater(ScanViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object count, Continuation continuation) {
        ScanCountStateUpdater updater = new ScanCountStateUpdater(owner, continuation);
        updater.count = count;
        return updater;
    }

    @Override
    public final Object invoke(Object count, Object continuation) {
        return ((ScanCountStateUpdater) create((Integer) count, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(result);

        Integer count = (Integer) this.count;
        MutableStateFlow stateFlow = owner.mutableState;
        // retries until the state update wins the compare-and-set
        while (true) {
            Object current = stateFlow.getValue();
            ScanState state = (ScanState) current;
            LocationSheetStatus data;
            // A count of 0 sets LocationSheetIdle; a null or non-zero count keeps the previous
            // status unless it was LocationSheetIdle, which becomes ScanIdle, e.g. count 3 over
            // LocationSheetIdle gives ScanIdle.
            if (count == null || count.intValue() != 0) {
                LocationSheetStatus previous = state.data;
                data = (previous instanceof LocationSheetIdle)
                        ? ScanIdle.INSTANCE : previous;
            } else {
                data = LocationSheetIdle.instance;
            }

            ScanState newState = ScanState.copy(state, null, false, false, count, data, 15);
            // The comparison is against the value read at the top of the loop; if another writer
            // changed the state meanwhile, the state is read again and the status derived anew, so
            // no concurrent update is overwritten.
            if (stateFlow.compareAndSet(current, newState)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
