/*
 * Writes values through both a.a overloads and reads them back, then checks the raw stores. The
 * KeyEncoder text for apdid_store must not contain the plain value, and the SharedPreferences
 * string must differ from it.
 */
package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.KeyEncoder;

@RunWith(RobolectricTestRunner.class)
public class aTest {
    @Test
    public void storedValuesReadBackThroughTheCipher() {
        a.a("apdid_store", "token", "t-1");
        a.a("apdid_store", "umid", "u-2");
        assertEquals("t-1", a.a("apdid_store", "token"));
        assertEquals("u-2", a.a("apdid_store", "umid"));
        assertFalse(KeyEncoder.get("apdid_store").contains("t-1"));
        assertNull(a.a("apdid_store", "missing"));
        assertNull(a.a("", "token"));

        Context context = RuntimeEnvironment.getApplication();
        a.a(context, "local_store", "k", "v-3");
        assertEquals("v-3", a.a(context, "local_store", "k"));
        assertNotEquals("v-3", context.getSharedPreferences("local_store", 0).getString("k", ""));
        // A write with an empty key must leave local_store holding only the earlier k entry.
        a.a(context, "local_store", "", "x");
        assertEquals(1, context.getSharedPreferences("local_store", 0).getAll().size());
        assertNull(a.a(context, "local_store", "absent"));
        // A read with a null Context must return null rather than throw.
        assertNull(a.a((Context) null, "local_store", "k"));
    }
}
