/*
 * Declares a source that may supply a ResultHolder result, or null.
 */
package app.io

import results.ResultHolder

interface ResultProvider {
  fun getResult(): ResultHolder.Result?
}
