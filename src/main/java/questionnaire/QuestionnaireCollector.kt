/*
 * Forwards every event from eventFlow to the given handler, suspending until the flow completes.
 */
package questionnaire

import app.address.AddressRepository
import app.flow.EventForwarder

suspend fun QuestionnaireViewModel.collectEvents(uiHandler: AddressRepository) =
    eventFlow.collect(EventForwarder(uiHandler, 6))
