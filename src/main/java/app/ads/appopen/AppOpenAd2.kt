package app.ads.appopen

interface AppOpenAd2 {
    class MaxAppOpen : AppOpenAd2 {
        /**
         * Any two MaxAppOpen instances compare equal, whatever they hold.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is MaxAppOpen
        }

        /**
         * Throws, so these never work as hash set or map keys.
         */
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "MaxAppOpen(appOpenAd=null, listenerManager=null)"
    }

    class AdmobAppOpen : AppOpenAd2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is AdmobAppOpen
        }

        /**
         * Throws like MaxAppOpen, so AdmobAppOpen cannot be a hash key either.
         */
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "AdmobAppOpen(appOpenAd=null, listenerManager=null)"
    }
}
