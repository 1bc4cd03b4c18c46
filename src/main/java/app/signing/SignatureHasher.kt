/*
 * Builds an identifier of the app's own signing certificates: each signature is hashed with SHA-1,
 * Base64-encoded, and the results are joined with colons.
 */
package app.signing

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHasher {
    /**
     * Returns the base64-encoded SHA-1 digest of each signing signature, joined by ":",
     * or an empty string on failure.
     */
     fun getAppSignatureHash(context: Context): String {
        try {
            val packageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_SIGNATURES
            )

            val builder = StringBuilder()
            val md = MessageDigest.getInstance("SHA1")
            for (signature in packageInfo.signatures ?: emptyArray()) {
                // digest() resets md after each call, so every signature is hashed on its own even
                // though one instance is reused.
                md.update(signature.toByteArray())
                builder.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                builder.append(":")
            }
            if (builder.length > 0) {
                // Drops the colon after the last hash; with no signatures the builder stays empty
                // and the result is "".
                builder.setLength(builder.length - 1)
            }
            return builder.toString()
        } catch (ignored: PackageManager.NameNotFoundException) {
        } catch (ignored: NoSuchAlgorithmException) {
        }
        return ""
    }
}
