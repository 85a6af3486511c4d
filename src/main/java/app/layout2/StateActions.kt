package app.layout2

/** What a dialog's state holder can be told to do: clear its texts, dismiss the dialog, or reset to its start. */
interface StateActions {
    fun clear()

    fun dismiss()

    fun reset()
}
