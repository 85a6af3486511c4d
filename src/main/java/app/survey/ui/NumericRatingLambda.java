/*
 * Holds a selector, three ints and two objects, and on invoke forwards them with the G0.m composer
 * to one of four composables. Branches 0 to 2 require obj2 to be an Integer but ignore its value,
 * pass r_2.e0(size | 1), and return B_2.a. The default branch, which the QuestionSubType
 * constructor selects with 3, passes obj2's value directly and returns the result of
 * NumericRatingQuestionKt.b.
 */
package app.survey.ui;

import G0.m;
import G0.r_2;

import S0.s_2;

import app.ui.util2.ComposeHelpers;
import app.edge.ScreenComposables;

import components.CartSectionHeader;

import fh.B_2;

import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.QuestionData.QuestionSubType;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;

import kotlin.jvm.functions.Function1;

public final class NumericRatingLambda 
implements vh.m 
{
	public final int selector;
    public final int index; 
    public final Object payload; 
    public final Object state;
	public final int extra;
	public final int size;
    
	public NumericRatingLambda(Function1 function1, s_2 modifier2, int modifier, int n, int n2) 
	{
		this.selector = 0;
		this.payload = function1;
		this.state = modifier2;
		this.index = modifier;
		this.size = n;
		this.extra = n2;
	}
	
	/**
	 * Takes any selector; branch 1 casts payload to String and branch 2 casts it to vh.a_2, so
	 * payload must match the chosen selector.
	 */
	public NumericRatingLambda(int n, Object payload, s_2 modifier2, int n2, int n3,int selector)
	{
		this.selector = selector;
		this.index = n;
		this.payload = payload;
		this.state = modifier2;
		this.size = n2;
		this.extra = n3;
	}
	
    public NumericRatingLambda(int n, int n2, QuestionSubType questionSubType, Answer answer, int n3) 
    {
		this.selector = 3;
        this.index = n;
        this.size = n2;
        this.payload = questionSubType;
        this.state = answer;
        this.extra = n3;
    }

	@Override
    public final Object invoke(Object obj, Object obj2) {
		switch(selector)
		{
			case 0:
				((Integer) obj2).getClass();
				// Setting the low bit turns size 6 into 7 and leaves 7 as 7 before e0 converts it;
				// branches 1 and 2 do the same.
				int modifier = size | 1;
				int n = r_2.e0(modifier);
				int modifier2 = extra;
				CartSectionHeader.OptionSelector((Function1) payload, (s_2) state, index, (m) obj, n, modifier2);
				return B_2.a;
			case 1:
				((Integer) obj2).getClass();
				modifier2 = size | 1;
				int nn = r_2.e0(modifier2);
				modifier = extra;
				int n2 = index;
				ComposeHelpers.TitleText((s_2) state, (String) payload, n2, nn, (m) obj, modifier);
				return B_2.a;
			case 2:
				((Integer) obj2).getClass();
				int n3 = r_2.e0(size | 1);
				int n4 = extra;
				ScreenComposables.CloseButton(index, (vh.a_2) payload, (s_2) state, (m) obj, n3, n4);
				return B_2.a;
			// Covers 3 and any selector above 2 or below 0; obj2 is unboxed here, so a null fails
			// with NullPointerException.
			default:
				m composer = (m) obj;
				int intValue = (Integer) obj2;
				Answer answer = (Answer) state;
				int n6 = extra;
				return NumericRatingQuestionKt.b(index, size, (QuestionSubType) payload, answer, n6, composer, intValue);
		}
	}
}
