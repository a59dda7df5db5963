/*
 * Carries no fields, so only its type identifies the argument to registerWebSource.
 */
package app.executor3

class WebSourceRegistrationRequest
