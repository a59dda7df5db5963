package app.gallery.folder

/**
 * The function an observer of the photo selection runs with each new value (ObserverFunctionWrapper
 * adapts it to a LiveData Observer).
 */
typealias PhotoSelectionFunction = (Any?) -> Any?
