/*
 * Groups unrelated callbacks in one object with no fields. delay hands any finite wait, with its
 * continuation, to the context's delay implementation. fetchPublicKey runs a fetch task on the SDK
 * executor and blocks up to five seconds for its answer. Each override acts only on its argument:
 * an empty-map factory, two one-line hooks, a session teardown, a cursor-to-list mapper, and a
 * barcode entry that ends by throwing.
 */
package app.signing

// Library code that R8 had merged into ClientUtils (Gson ObjectConstructor, Glide lifecycle,
// ads JS session, datatransport cursor mapper, barcode writer, OIDC key fetch, coroutine delay);
// nothing reaches it through ClientUtils. Kept apart, out of the build.

import android.database.Cursor
import android.util.Base64
import bf.h0_2
import bf.i0_2
import clock.ClockSync
import com.facebook.FacebookSdk
import com.google.gson.internal.ObjectConstructor
import d0.e_2
import h4.i_2
import k6.p
import logging.Logger2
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

object ClientUtilsMerged : ObjectConstructor<Any>, i_2, s90, nq1, lc.c_2, p.a_2 {
    suspend fun delay(timeMillis: Long) {
        // A zero or negative wait returns at once without suspending.
        if (timeMillis <= 0) return // don't delay
        return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
            if (timeMillis < Long.MAX_VALUE) {
                // At Long.MAX_VALUE nothing is scheduled, so the coroutine stays suspended until
                // it is cancelled.
                cont.context.interceptor().D(timeMillis, cont)
            }
        }
    }

    // Delay implementation of the context's interceptor, or the default one
    fun CoroutineContext.interceptor(): i0_2 {
        val intercepted = get(ContinuationInterceptor)
        return intercepted as? i0_2 ?: h0_2.a
    }

     fun fetchPublicKey(kid: String): String? {
        val authority = "www." + FacebookSdk.getFacebookDomain()
        val path = "/.well-known/oauth/openid/keys/"
        val keyDomainname = URL("https", authority, path)

        val lock = ReentrantLock()
        val condition = lock.newCondition()
        val requestCompleted = r<String?>()

        val task = PublicKeyFetchTask(keyDomainname, requestCompleted, kid, lock, condition)
        FacebookSdk.getExecutor().execute(task)

        // Wait for completion with timeout
        lock.withLock {
            // await gives up the lock while waiting and returns on a signal or after five seconds;
            // either way the method returns whatever requestCompleted.a then holds.
            condition.await(5, TimeUnit.SECONDS)
        }

        return requestCompleted.a
    }
    override fun construct(): Any {
        // Each call makes a new empty TreeMap; its keys must be mutually comparable, or an insert
        // throws ClassCastException.
        return TreeMap<Any, Any>()
    }

    override fun c(j: h4.j_2) {

    }

    override fun e(j: h4.j_2) {
        j.onStart()
    }

    /**
     * value must be both an f00 and a g00, or a cast throws. Each entry of b is logged and passed
     * to a.A0, then b is cleared, so a second call unregisters nothing.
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
        jsSession.b.clear()
    }

    /**
     * Maps every remaining row to one built object: column 1 through builder.a, column 2 through
     * n6.a_2.b, and column 3 Base64-decoded. Column 0 is not read. An empty cursor gives an empty
     * list, and the cursor is not closed.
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

            // A null column leaves the bytes null; malformed Base64 makes decode throw
            // IllegalArgumentException.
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
     * format and contents are not used. Each hint is read only when present, so a null hint value,
     * an unknown charset name or a non-numeric hint throws before the final
     * IllegalArgumentException.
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
