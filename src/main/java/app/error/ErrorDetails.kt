package app.error

/**
 * A service failure described by the service's own message.
 */
class ErrorDetails(message: String) : Throwable(message)
