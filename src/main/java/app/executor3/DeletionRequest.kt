/*
 * Carries no fields, so only its type identifies the argument to deleteRegistrations.
 */
package app.executor3

class DeletionRequest
