/*
 * Carries no fields, so only its type identifies the argument to registerWebTrigger.
 */
package app.executor3

class WebTriggerRegistrationRequest
