package extensions

/** True only when the value is true; false for false and for null. */
fun Boolean?.isTrue(): Boolean = this == true
