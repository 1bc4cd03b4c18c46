package app.signing

import android.database.Cursor
import android.util.Base64
import bf.h0_2
import bf.i0_2
import clock.ClockSync
import com.google.gson.internal.ObjectConstructor
import d0.e_2
import h4.i_2
import k6.p
import logging.Logger2
import q4.a0_2
import se.r
import w7.f00
import w7.g00
import w7.nq1
import w7.s90
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

object ClientUtils : ObjectConstructor<Any>, i_2, s90, nq1, lc.c_2, p.a_2 {
     /**
      * Input needs milliseconds and an offset or Z; output is in the device's zone, so the day can
      * shift. Failure returns an empty string.
      */
     fun formatDate(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(dateString)
            val outputFormat = SimpleDateFormat("yyyy.MM.dd")
            outputFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

     fun formatDateTime(dateString: String): String {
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


     /**
      * Seconds are truncated, not rounded.
      */
     fun formatDateMinutes(dateString: String): String {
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



    suspend fun delay(timeMillis: Long) {
        if (timeMillis <= 0) return // don't delay
        return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
            if (timeMillis < Long.MAX_VALUE) {
                cont.context.interceptor().D(timeMillis, cont)
            }
        }
    }

    /**
     * Month is 1-based; compares with the device's current date.
     */
    fun computeAge(year: Int, month: Int, day: Int): Int {
        val today = Calendar.getInstance()
        val todayYear = today.get(Calendar.YEAR)
        val todayMonth = today.get(Calendar.MONTH) + 1 // months are 0-based
        val todayDay = today.get(Calendar.DAY_OF_MONTH)

        var age = todayYear - year

        // Compare month and day for exact birthday
        if (month * 100 + day > todayMonth * 100 + todayDay) {
            // Month 12 day 1 packs to 1201, above today's month 6 day 30 at 630, so a year comes
            // off.
            age--
        }

        return age
    }
     fun isAdult(year: Int, month: Int, day: Int): Boolean {
        // The 19th birthday itself already counts.
        return computeAge(year, month, day) >= 19
    }

    /**
     * The initializer runs at most once, even under concurrent first access.
     */
    inline fun <T> createSynchronizedLazy(noinline initializer: () -> T): Lazy<T> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
        lazy(mode, initializer)

    // Delay implementation of the context's interceptor, or the default one
    fun CoroutineContext.interceptor(): i0_2 {
        val intercepted = get(ContinuationInterceptor)
        return intercepted as? i0_2 ?: h0_2.a
    }

    /**
     * Uses device time shifted by ClockSync.offsetMillis; negative for future events, 0 on parse
     * failure.
     */
    fun getSecondsSince(dateString: String): Long {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            format.timeZone = TimeZone.getTimeZone("UTC")
            val eventDate: Date = format.parse(dateString)!!

            val now = Calendar.getInstance()
            now.timeInMillis += ClockSync.offsetMillis
            val diffMillis = now.timeInMillis - eventDate.time

            // Truncates toward zero: 1999 ms gives 1, -1999 ms gives -1.
            return diffMillis / 1000 // seconds
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }
     /**
      * Returns seconds until ten minutes after the event; negative once that point passes, 0 on
      * parse failure.
      */
     fun getMinutesUntil(dateString: String): Long {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            format.timeZone = TimeZone.getTimeZone("UTC")
            val eventDate = format.parse(dateString)!!

            val cal = Calendar.getInstance().apply { time = eventDate }
            cal.add(Calendar.MINUTE, 10) // add 10 minutes

            val now = Calendar.getInstance()
            now.timeInMillis += ClockSync.offsetMillis

            val diffMillis = cal.timeInMillis - now.timeInMillis
            // Event four minutes ago: target is 360000 ms ahead, returned as 360.
            return diffMillis / 1000 // seconds
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }
     /**
      * Blocks the caller for up to five seconds, then returns whatever requestCompleted.a holds.
      */
     fun fetchPublicKey(kid: String): String? {
        val authority = "www." + a0_2.r
        val path = "/.well-known/oauth/openid/keys/"
        val keyDomainname = URL("https", authority, path)

        val lock = ReentrantLock()
        val condition = lock.newCondition()
        val requestCompleted = r<String?>()

        val task = PublicKeyFetchTask(keyDomainname, requestCompleted, kid, lock, condition)
        a0_2.e().execute(task)

        // Wait for completion with timeout
        lock.withLock {
            // A timeout is not told apart from a signal; both fall through to the read below.
            condition.await(5, TimeUnit.SECONDS)
        }

        return requestCompleted.a
    }
     /**
      * Bad base64 throws IllegalArgumentException; a malformed key throws InvalidKeySpecException.
      */
     fun parsePublicKey(publicKeyStr: String): PublicKey {
        val cleanKey = publicKeyStr
            .replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
        val keyBytes = Base64.decode(cleanKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(keyBytes)
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }
     /**
      * Signature is URL-safe base64 and the message is UTF-8; any failure, including a null key,
      * returns false.
      */
     fun verifySignature(publicKey: PublicKey?, message: String, signature: String): Boolean {
        return try {
            val sig = Signature.getInstance("SHA256withRSA")
            sig.initVerify(publicKey)
            sig.update(message.toByteArray(Charsets.UTF_8))
            val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
            sig.verify(signatureBytes)
        } catch (e: Exception) {
            false
        }
    }

     /**
      * Stores server minus device time: server 12:00:05 against device 12:00:00 stores 5000. On
      * failure the previous offset stays.
      */
     fun syncClockOffset( dateString: String) {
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
            e.printStackTrace()
        }
    }
    /**
     * A new TreeMap on each call; keys need a natural ordering.
     */
    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

    override fun c(j: h4.j_2) {

    }

    override fun e(j: h4.j_2) {
        j.onStart()
    }

    /**
     * value must be both f00 and g00. Clearing b after unregistering means a repeat call
     * unregisters nothing.
     */
    override fun a(value: Any) {
        val session = value as f00
        e_2.m("Ending javascript session.")
        val jsSession =  session as g00
        for (bridge in jsSession.b) {
            val key = bridge.key
            val value = bridge.value.toString()
            e_2.m(
                if (value.length != 0) "Unregistering eventhandler: $value"
                else "Unregistering eventhandler: "
            )
            jsSession.a.A0(key, bridge.value)
        }
        // Cleared after the loop; removing entries mid-iteration would break it.
        jsSession.b.clear()
    }

    /**
     * Reads columns 1 to 3 of each row past the current position; the cursor is left open.
     */
    override fun b(value: Any): Any {
        val e = p.e_4
        val cursor = value as Cursor
        val arrayList = ArrayList<Any>()
        while (cursor.moveToNext()) {
            val builder = f6.i_2.a()
            builder.a (cursor.getString(1))
            val b: c6.d_2 = n6.a_2.b(cursor.getInt(2))
            val contextBuilder = builder as f6.b_2.a_2
            contextBuilder.c = b
            val encodedString = cursor.getString(3)

            contextBuilder.b = encodedString?.let { Base64.decode(it, Base64.DEFAULT) }

            val build = contextBuilder.b()
            arrayList.add(build)
        }
        return arrayList
    }

    override fun zza_4(): Any {
        return -1
    }

    /**
     * Always throws IllegalArgumentException. An unknown charset, or a non-integer
     * error-correction or layer hint, throws first.
     */
    override fun d(contents: String?, format: lc.a_2?, hints: Map<lc.b_2, *>): mc.b_2 {

            val barcodeFormat = lc.a_2.QR_CODE

            val charset =  StandardCharsets.ISO_8859_1

            if (hints.containsKey(lc.b_2.CHARACTER_SET)) {
                Charset.forName(hints[lc.b_2.CHARACTER_SET]!!.toString())
            }

            if (hints.containsKey(lc.b_2.ERROR_CORRECTION)) {
                hints[lc.b_2.ERROR_CORRECTION]!!.toString().toInt()
            }

           val  minaztec  = hints.containsKey(lc.b_2.AZTEC_LAYERS)

            if (minaztec) {
                hints[lc.b_2.AZTEC_LAYERS]!!.toString().toInt()
            }

        throw  IllegalArgumentException("Can only encode AZTEC, but got $barcodeFormat")
    }
}
