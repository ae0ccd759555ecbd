/*
 * Turns one library object of the JSON into an EntryDetails, resolving its licence keys through
 * licenseMap.
 */
package unnamed

import org.json.JSONObject

/**
 * AboutLibraries' mapping of one "libraries" entry of the JSON (kind 7) to an EntryDetails, whose licences are
 * looked up by key in [licenseMap]; unknown keys are left out. A missing uniqueId or name throws.
 */
class JsonMapper(@JvmField val licenseMap: Map<*, *>, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val json = p as JSONObject
        val developers = json.optJSONArray("developers")
        // A missing developers array gives no tags, and a developer without a name gives a Tag
        // with a null label.
        val tags = (0 until (developers?.length() ?: 0)).map { Tag(Util.optString(developers!!.getJSONObject(it), "name")) }
        val licenses = json.optJSONArray("licenses")
        // A key that licenseMap lacks maps to null and is dropped, so keys ["MIT", "x"] with only
        // "MIT" known yield one licence.
        val items = (0 until (licenses?.length() ?: 0)).mapNotNull { licenseMap[licenses!!.getString(it)] as LicenseInfo? }
        // With no scm object, the entry gets a null ScmInfo.
        val scm = json.optJSONObject("scm")
        return EntryDetails(
            json.getString("uniqueId"), Util.optString(json, "artifactVersion"), json.getString("name"),
            Util.optString(json, "description"), tags, items,
            scm?.let { ScmInfo(Util.optString(it, "connection"), Util.optString(it, "developerConnection"), Util.optString(it, "url")) }
        )
    }
}
