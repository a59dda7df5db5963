package app.saveable

import app.log.Lazy

// Registry looked up by rememberSaveable2; null when none is provided
@JvmField
val LocalSaveableStateRegistry = Lazy<SaveableStateRegistry?> { null }
