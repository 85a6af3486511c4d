/*
 * Holds a product's review summary and writes it to a Parcel by hand, including its nullable and
 * list members. writeToParcel and CREATOR must agree field by field: each nullable member is
 * preceded by an int flag, 0 for null and 1 for present, and each list by its size, so the reader
 * knows what and how much to read.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductReview(
    val userReview: UserReview?,
    val overallScore: Double,// 总和评级
    val aggregatedScore: List<Score>,
    val totalReviewCount: Int,  // 总共拥有的多少条用户的评论
    val extraQuestions: List<ExtraQuestion>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The flag lets createFromParcel choose between reading a UserReview and returning
            // null.
            if (userReview == null) {
                writeInt(0)
            } else {
                writeInt(1)
                userReview.writeToParcel(this, flags)
            }
            writeDouble(overallScore)
            // The size comes first so the reader builds a list of exactly that many Score items;
            // an empty list writes only 0.
            writeInt(aggregatedScore.size)
            aggregatedScore.forEach { it.writeToParcel(this, flags) }
            writeInt(totalReviewCount)
            // extraQuestions gets both a flag and a size: null writes just 0, while an empty list
            // writes 1 and then 0.
            if (extraQuestions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                extraQuestions.let { extraQuestion ->
                    writeInt(extraQuestion.size)
                    extraQuestion.forEach { it.writeToParcel(dest, flags) }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReview> = object : Parcelable.Creator<ProductReview> {
            // Arguments are evaluated in order and match the write order: flag and user review,
            // score, score count and items, review count, then flag, size and questions.
            override fun createFromParcel(source: Parcel) = ProductReview(
                if (source.readInt() == 0) null else UserReview.CREATOR.createFromParcel(source),
                source.readDouble(),
                List(source.readInt()) { parcelableCreator<Score>().createFromParcel(source) },
                source.readInt(),
                if (source.readInt() == 0)
                    null
                else {
                    // parcelableCreator fetches ExtraQuestion's creator, which must read exactly
                    // what ExtraQuestion.writeToParcel wrote.
                    List(source.readInt()) { parcelableCreator<ExtraQuestion>().createFromParcel(source) }
                }
            )

            override fun newArray(size: Int): Array<ProductReview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
