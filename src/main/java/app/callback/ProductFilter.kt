package app.callback

/**
 * Picks the products the billing manager offers; the app sets none.
 */
interface ProductFilter
