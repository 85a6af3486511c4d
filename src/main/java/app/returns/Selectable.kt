package app.returns

/** Whether an item of a return can be picked; an available item also says whether it is picked. */
interface Selectable
