package app.pickuppoint

/** What picking a search result does on the map: Focus only moves to the point, Select also selects it. */
enum class SearchPickupPointAction { Focus, Select }
