/*
 * Reads the Settings.Secure ANDROID_ID string through the supplied ContentResolver, and the lint
 * suppression covers use of a hardware identifier.
 */
package device.identity

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings

class AndroidIdProvider(
    private val contentResolver: ContentResolver
) {

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }
}
