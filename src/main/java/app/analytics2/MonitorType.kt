package app.analytics2

/** The layer an operation runs in; [value] goes with every operation event as "layer". */
enum class MonitorType(val value: String) {
    ViewModel("view_model"),
    Repository("repository"),
    PagingSource("paging_source"),
}
