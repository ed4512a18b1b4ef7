package unnamed

import androidx.lifecycle.ViewModel

/** Base of the app's view models (they override only onCleared and use viewModelScope). */
open class BaseViewModel : ViewModel()
