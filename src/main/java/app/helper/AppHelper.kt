package app.helper

/**
 * The app-wide helper that Koin serves as a single (app/di AppModules) and screens inject.
 */
class AppHelper
