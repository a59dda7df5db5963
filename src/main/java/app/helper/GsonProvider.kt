/*
 * Holds one Gson instance, reached through the gson property.
 */
package app.helper

import com.google.gson.Gson

class GsonProvider(val gson: Gson)
