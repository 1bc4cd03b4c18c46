/*
 * Parses server timestamps in the pattern yyyy-MM-dd'T'HH:mm:ss.SSSXXX and reformats them for
 * display, computes ages from birth dates, counts seconds against a phone clock corrected by
 * ClockSync.offsetMillis, and checks SHA256withRSA signatures against a PEM-encoded RSA key.
 * syncClockOffset stores the server-minus-phone offset that getSecondsSince and
 * getSecondsUntilTenMinutesAfter add to the phone time, so it should run first. The timestamp
 * helpers catch every exception and return an empty string or 0; parsePublicKey lets its errors
 * propagate, and verifySignature turns them into false.
 */
package app.signing

import android.util.Base64
import clock.ClockSync
import logging.Logger2
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object ClientUtils {
     @JvmStatic
     fun formatDate(dateString: String?): String {
        return try {
            // The input pattern needs milliseconds and an offset such as Z or +09:00; anything
            // else throws ParseException and the method returns an empty string. The output format
            // has no time zone set, so the date is shown in the device's default zone.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(dateString)
            val outputFormat = SimpleDateFormat("yyyy.MM.dd")
            // A null dateString makes parse throw before this line, so it also ends in the
            // empty-string result.
            outputFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

     @JvmStatic

     fun formatDateTime(dateString: String?): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(dateString)
            val outputFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
            outputFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


     @JvmStatic
     fun formatDateMinutes(dateString: String?): String {
        return try {
             val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
             inputFormat.timeZone = TimeZone.getTimeZone("UTC")
             val date = inputFormat.parse(dateString)
             val outputFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
             outputFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }



    /**
     * Month is 1-based, to match todayMonth below.
     */
    @JvmStatic
    fun computeAge(year: Int, month: Int, day: Int): Int {
        val today = Calendar.getInstance()
        val todayYear = today.get(Calendar.YEAR)
        val todayMonth = today.get(Calendar.MONTH) + 1 // months are 0-based
        val todayDay = today.get(Calendar.DAY_OF_MONTH)

        var age = todayYear - year

        // Compare month and day for exact birthday
        if (month * 100 + day > todayMonth * 100 + todayDay) {
            age--
        }

        return age
    }
     @JvmStatic
     fun isAdult(year: Int, month: Int, day: Int): Boolean {
        // The threshold is 19 full years, counted from the device's local date.
        return computeAge(year, month, day) >= 19
    }

    /**
     * The initializer may run only once, even when several threads read the value at the same
     * time.
     */
    inline fun <T> createSynchronizedLazy(noinline initializer: () -> T): Lazy<T> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
        lazy(mode, initializer)

    @JvmStatic
    fun getSecondsSince(dateString: String?): Long {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            format.timeZone = TimeZone.getTimeZone("UTC")
            val eventDate: Date = format.parse(dateString)!!

            val now = Calendar.getInstance()
            // The server offset is added so the difference is measured against server time rather
            // than the phone clock.
            now.timeInMillis += ClockSync.offsetMillis
            val diffMillis = now.timeInMillis - eventDate.time

            // Integer division truncates toward zero, so 1999 ms becomes 1 second. An event in the
            // future gives a negative result, and a parse failure gives 0, the same as no time
            // elapsed.
            return diffMillis / 1000 // seconds
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }
     @JvmStatic
     fun getSecondsUntilTenMinutesAfter(dateString: String?): Long {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            format.timeZone = TimeZone.getTimeZone("UTC")
            val eventDate = format.parse(dateString)!!

            val cal = Calendar.getInstance().apply { time = eventDate }
            // The deadline is ten minutes after the event. If the event was 4 minutes ago in
            // server time, the result is 600000 - 240000 = 360000 ms, or 360 seconds. Once the
            // deadline has passed, the result is negative.
            cal.add(Calendar.MINUTE, 10) // add 10 minutes

            val now = Calendar.getInstance()
            now.timeInMillis += ClockSync.offsetMillis

            val diffMillis = cal.timeInMillis - now.timeInMillis
            return diffMillis / 1000 // seconds
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }
     fun parsePublicKey(publicKeyStr: String): PublicKey {
        // The PEM header, footer and line breaks are removed so that only the Base64 body of the
        // X.509 SubjectPublicKeyInfo is decoded.
        val cleanKey = publicKeyStr
            .replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
        val keyBytes = Base64.decode(cleanKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(keyBytes)
        // Invalid Base64 or key bytes throw here, and the caller has to handle that.
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }
     fun verifySignature(publicKey: PublicKey?, message: String, signature: String): Boolean {
        return try {
            val sig = Signature.getInstance("SHA256withRSA")
            sig.initVerify(publicKey)
            sig.update(message.toByteArray(Charsets.UTF_8))
            // The signature is expected in URL-safe Base64. The message is checked as its exact
            // UTF-8 bytes, so any change in whitespace or encoding makes verification fail.
            val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
            sig.verify(signatureBytes)
        } catch (e: Exception) {
            // A null key, undecodable signature or any other exception counts as a failed
            // verification.
            false
        }
    }

     @JvmStatic
     fun syncClockOffset( dateString: String?) {
        try {
            // Parse the given date string
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            format.timeZone = TimeZone.getTimeZone("UTC")
            val serverDate = format.parse(dateString)!!

            // Current local time
            val nowCal = Calendar.getInstance()
            val nowFormatted = format.format(nowCal.time)
            Logger2.trace()

            val serverTime = serverDate.time
            val phoneTime = nowCal.time.time
            // A positive offset means the server is ahead. For example, a server 1500 ms ahead of
            // the phone gives 1500, which the second counters above add to the phone time.
            val offsetMillis = serverTime - phoneTime

            // Debug logs
            Logger2.trace()
            Logger2.trace()
            ClockSync.offsetMillis = offsetMillis
            val correctedMillis = nowCal.timeInMillis + offsetMillis
            val correctedTime = Date(correctedMillis)
            val correctedFormatted = format.format(correctedTime)
            Logger2.trace()

        } catch (e: Exception) {
            // If parsing fails, ClockSync.offsetMillis keeps its previous value.
            e.printStackTrace()
        }
    }
}

