package io.branch.referral.validators

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Stand-in for the deep-link attribution SDK's validator row (the SDK is not served), which
 * layout/dialog_integration_validator.xml names: a row of the validator's dialog.
 */
class IntegrationValidatorDialogRowItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
