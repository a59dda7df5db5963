/*
 * Holds one shared SingletonHolder, created when its companion object initializes.
 */
package app.util

class SingletonHolder  {

    companion object {
        val instance = SingletonHolder()
    }


}
