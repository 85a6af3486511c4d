package addproductmodel

/** What the add-product view model tells its screen. */
sealed interface AddProductEvent

/** The product and its images were uploaded. */
data object ProductUploaded : AddProductEvent
