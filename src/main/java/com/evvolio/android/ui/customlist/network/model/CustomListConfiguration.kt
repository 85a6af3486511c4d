/*
 * Holds the color and emoji choices for a custom list, each with its own selected flag. Create
 * carries only those choices; Edit also carries the list's id and current name.
 */
package com.evvolio.android.ui.customlist.network.model

interface CustomListConfiguration {

  val colors: List<SelectableColor>
  val emojis: List<SelectableEmoji>

  data class Create(
    override val colors: List<SelectableColor>,
    override val emojis: List<SelectableEmoji>
  ) : CustomListConfiguration

  data class Edit(
    val listId: CustomListId,
    val listName: String,
    override val colors: List<SelectableColor>,
    override val emojis: List<SelectableEmoji>
  ) : CustomListConfiguration

  data class SelectableColor(
    val color: ColorInt,
    val isSelected: Boolean
  )

  data class SelectableEmoji(
    val id: EmojiId,
    @get:JvmName("getEmojiText_jFuTnW0")
    val emojiText: Emoji,
    val isSelected: Boolean
  )

}
