package branchvalidator

import android.app.Activity
import android.app.Dialog
import io.branch.referral.validators.IntegrationValidatorDialogRowItem

/**
 * Stand-in for the deep-link attribution SDK's integration validator (the SDK is not served; the
 * code names its parts branchvalidator.*): the dialog, whose eight rows the caller finds in the
 * layout, the helper that keeps one dialog, and the task that shows it once the SDK's queue runs it.
 */
class IntegrationDialog(activity: Activity) : Dialog(activity) {
    lateinit var firstRow: IntegrationValidatorDialogRowItem
    lateinit var secondRow: IntegrationValidatorDialogRowItem
    lateinit var thirdRow: IntegrationValidatorDialogRowItem
    lateinit var fourthRow: IntegrationValidatorDialogRowItem
    lateinit var fifthRow: IntegrationValidatorDialogRowItem
    lateinit var sixthRow: IntegrationValidatorDialogRowItem
    lateinit var seventhRow: IntegrationValidatorDialogRowItem
    lateinit var eighthRow: IntegrationValidatorDialogRowItem
}

class BranchDialogHelper(val activity: Activity) {
    var dialog: IntegrationDialog? = null

    companion object {
        var instance: BranchDialogHelper? = null
    }
}

/** Shows the helper's dialog, unless the activity is going away. */
class DialogCallback(private val activity: Activity, private val helper: BranchDialogHelper) : Runnable {
    override fun run() {
        if (!activity.isFinishing) helper.dialog?.show()
    }
}
