/*
 * Holds one question with its type, text, answers and mandatory flag, and writes it to and reads
 * it from an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order: id, type constant name, text, answer count and answers, then the flag as 1 or 0.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Question(
    val id: Int,
    val type: QuestionType,
    val question: String,
    val answers: List<Answer>,
    val isMandatory: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question =
            with(parcel) {
                // The type is rebuilt from its constant name, so a null or unknown name throws
                // rather than falling back to a default.
                Question(
                    readInt(),
                    QuestionType.valueOf(readString()!!),
                    readString()!!,
                    readInt().let { size ->
                        ArrayList<Answer>(size).apply {
                            repeat(size) { add(parcelableCreator<Answer>().createFromParcel(parcel)) }
                        }
                    }, readInt() != 0
                )
            }

        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(type.name)
            writeString(question)
            // Answers are written as their count followed by each entry
            writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(this, flags)
            }
            writeInt(if (isMandatory) 1 else 0)
        }
    }
}
