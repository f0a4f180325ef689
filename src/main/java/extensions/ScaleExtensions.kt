package extensions

/** A fraction read as a factor to multiply a size with. */
val Float.asScaleFactor: Float
    get() = this
