package z5

import androidx.annotation.Keep

/** The "config" object of an AI-service style item (StyleItemResponse.config); no field is read. */
@Keep
class StyleConfig
