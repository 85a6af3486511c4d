package listitem

/** Receiver of a list item's headline slot, the part that draws the item's main line of text. */
interface HeadlineScope
