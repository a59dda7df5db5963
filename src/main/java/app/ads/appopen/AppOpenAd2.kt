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
         * All instances are equal, so they share one hash.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "MaxAppOpen(appOpenAd=null, listenerManager=null)"
    }

    class AdmobAppOpen : AppOpenAd2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is AdmobAppOpen
        }

        /**
         * All instances are equal, so they share one hash, like MaxAppOpen.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "AdmobAppOpen(appOpenAd=null, listenerManager=null)"
    }
}
