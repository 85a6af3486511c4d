/*
 * Checks, through Robolectric's resources, that raw resource ids resolve to the expected strings,
 * plurals and resource names, and that named strings, XML files and an asset load. name joins an
 * id's type name and entry name as type/entry, so one assertion checks both. firstTag returns the
 * root element name of an XML resource.
 */
package com.evvolio.android

import android.app.Application
import android.content.res.Resources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/** The linked resources load, under the numbers that the code writes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val resources: Resources = context.resources

    @Test
    fun numberedResourcesHaveTheirTypes() {
        // Each raw id is checked by what it resolves to, so an id that now points at another
        // resource fails with the name it got.
        assertEquals("Close", resources.getString(2131952042))
        assertEquals("string/stripe_card_declined", name(2131953594))
        // The first 3 picks the plural form and the second 3 fills its placeholder.
        assertEquals("3 reviews", resources.getQuantityString(2131820553, 3, 3))
        assertEquals("drawable/ic_arrow_back", name(2131231107))
        assertNotNull(context.getDrawable(2131231107))
        assertEquals("id/et_city_aaw", name(2131362104))
        assertEquals("layout/stripe_address_widget", name(2131558602))
        assertEquals("attr/theme", name(2130969964))
        assertEquals("attr/materialThemeOverlay", name(2130969477))
        assertEquals("anim/stripe_transition_fade_in", name(2130772024))
    }

    @Test
    fun namedResourcesXmlAndAssetsLoad() {
        assertEquals("Retry", resources.getString(R.string.retry))
        assertEquals("Sold by ACME", resources.getString(2131952653, "ACME"))
        // getIdentifier looks up by name at runtime and returns 0 when no such XML exists, which
        // the next line rules out.
        val config = resources.getIdentifier("network_security_config", "xml", context.packageName)
        assertNotEquals(0, config)
        assertEquals("network-security-config", firstTag(config))
        // app.R is a resource class from another package, and its remote config defaults must have
        // defaultsMap as their root element.
        assertEquals("defaultsMap", firstTag(app.R.xml.remote_config_defaults))
        val codes = context.assets.open("phoneCodesList.json").bufferedReader().readText()
        // This is a plain substring check, so the asset must contain this exact spacing and
        // quoting.
        assertEquals(true, codes.contains("\"dial_code\": \"+420\""))
    }

    private fun firstTag(id: Int): String {
        val parser = resources.getXml(id)
        // Skips the document start and any other events until the first start tag, which is the
        // root element.
        while (parser.next() != XmlPullParser.START_TAG) continue
        return parser.name
    }

    private fun name(id: Int) = resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id)
}
