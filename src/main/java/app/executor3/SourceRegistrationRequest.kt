/*
 * Carries no fields, so only its type identifies the argument to registerSource.
 */
package app.executor3

class SourceRegistrationRequest
