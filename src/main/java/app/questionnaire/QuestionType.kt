package app.questionnaire

/**
 * How a skin-profile question is answered; [id] is the type number that the backend sends as a
 * question's questionType.
 */
enum class QuestionType(val id: Int) {
    SINGLE_ROW_SELECTION(1),
    MULTI_ROW_SELECTION(2),
    SINGLE_TILE_SELECTION(3),
    MULTI_TITLE_SELECTION(4),
    SLIDER(5),
    IMAGE(6),
    TEXT_INPUT(7),
    EMOJI(8),
}
