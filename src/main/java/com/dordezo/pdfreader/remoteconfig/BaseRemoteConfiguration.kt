package com.dordezo.pdfreader.remoteconfig

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.elrino.remoteconfig.params.RemoteParam
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dordezo.pdfreader.remoteconfig.params.RemoteEnumString

/**
 * Base class for remote configurations
 * Provides common functionality for syncing and caching remote config values
 */
abstract class BaseRemoteConfiguration {

    /**
     * Each key type pairs a remote key with the default used when nothing usable is cached; the
     * subtype picks which SharedPreferences type the value is stored as.
     */
    sealed class RemoteKeys(open val remoteKey: String) {
        sealed class BooleanKey(remoteKey: String, val defaultValue: Boolean) : RemoteKeys(remoteKey) {
            constructor(remoteKey: String, defaultValue: RemoteParam.BoolValue) : this(
                remoteKey,
                defaultValue.value
            )
        }

        sealed class StringKey(remoteKey: String, val defaultValue: String) : RemoteKeys(remoteKey) {
            constructor(remoteKey: String, defaultValue: RemoteParam.StringValue) : this(
                remoteKey,
                defaultValue.value
            )
        }

        sealed class DoubleKey(remoteKey: String, val defaultValue: Double) : RemoteKeys(remoteKey) {
            constructor(remoteKey: String, defaultValue: RemoteParam.DoubleValue) : this(
                remoteKey,
                defaultValue.value
            )
        }

        sealed class LongKey(remoteKey: String, val defaultValue: Long) : RemoteKeys(remoteKey) {
            constructor(remoteKey: String, defaultValue: RemoteParam.LongValue) : this(
                remoteKey,
                defaultValue.value
            )
        }

        /**
         * Stored as one comma-joined string, e.g. listOf(1, 2, 3) is kept as "1,2,3".
         */
        sealed class ListIntegerKey(override val remoteKey: String, val defaultValue: List<Int>) :
            RemoteKeys(remoteKey)

        sealed class StringEnumKey<T : RemoteEnumString>(remoteKey: String, val defaultValue: T) :
            RemoteKeys(remoteKey)
    }

    /**
     * Must be set by init before prefs is read, or the lateinit access throws.
     */
    private lateinit var application: Application

    /**
     * Looked up on every access rather than held, so a subclass only needs to supply its file
     * name.
     */
    internal val prefs: SharedPreferences
        get() = application.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)

    /**
     * Each subclass must provide its own preferences name
     */
    internal abstract fun getPrefsName(): String

    /**
     * Initializes the configuration with application context
     * Called from RemoteInitializer
     */
    fun init(application: Application) {
        this.application = application
    }

    /**
     * Syncs this configuration with the provided FirebaseRemoteConfig instance
     * Reads all necessary values from Firebase and saves them to cache.
     *
     * Each subclass should override this to call appropriate values.
     *
     * This method does NOT trigger fetchAndActivate or listen to updates.
     * It simply reads current values from a FirebaseRemoteConfig instance and caches them.
     *
     * @param remoteConfig The FirebaseRemoteConfig instance to read values from
     */
    abstract fun sync(remoteConfig: FirebaseRemoteConfig)

    /**
     * Saves a value from FirebaseRemoteConfig to SharedPreferences
     */
    internal fun FirebaseRemoteConfig.saveToLocal(keyType: RemoteKeys) {
        // Check if the Firebase value is not empty
        val isRemoteValueNotEmpty = runCatching {
            // An empty remote string means the key has no value, so nothing is written and any
            // earlier cached value stays. If the read itself throws, the write still goes ahead.
            this.getString(keyType.remoteKey).isNotEmpty()
        }.getOrDefault(true)

        if (!isRemoteValueNotEmpty) {
            return
        }

        // Each call opens its own editor and applies it, so every key is persisted separately.
        val editor = prefs.edit()
        val key = keyType.remoteKey

        when (keyType) {
            is RemoteKeys.BooleanKey -> {
                val value = runCatching {
                    this.getBoolean(key)
                }.getOrDefault(keyType.defaultValue)
                editor.putBoolean(key, value)
            }

            is RemoteKeys.StringKey -> {
                val value = runCatching {
                    this.getString(key)
                }.getOrDefault(keyType.defaultValue)
                editor.putString(key, value)
            }

            is RemoteKeys.DoubleKey -> {
                // Doubles are cached as Float because SharedPreferences has no double type, so
                // precision beyond Float is lost.
                val value = runCatching {
                    this.getDouble(key)
                }.getOrDefault(keyType.defaultValue)
                editor.putFloat(key, value.toFloat())
            }

            is RemoteKeys.LongKey -> {
                val value = runCatching {
                    this.getLong(key)
                }.getOrDefault(keyType.defaultValue)
                editor.putLong(key, value)
            }

            is RemoteKeys.ListIntegerKey -> {
                // The raw string is cached unparsed; parsing into integers happens on read.
                val value = runCatching {
                    this.getString(key)
                }.getOrDefault(keyType.defaultValue.joinToString(","))
                editor.putString(key, value)
            }

            is RemoteKeys.StringEnumKey<*> -> {
                // Only the string is stored; an unknown value is accepted here and resolved to the
                // default on read.
                val value = runCatching {
                    this.getString(key)
                }.getOrDefault(keyType.defaultValue.remoteValue)
                editor.putString(key, value)
            }
        }

        // apply writes asynchronously, so a read right after sync sees the in-memory value while
        // the disk write may still be pending.
        editor.apply()
    }

    /** Plain-call form of the saveToLocal extension, as the subclasses' sync lists call it. */
    @JvmName("saveToLocalFrom")
    internal fun saveToLocal(remoteConfig: FirebaseRemoteConfig, keyType: RemoteKeys) = remoteConfig.saveToLocal(keyType)

    /** Reads an enum key; the callers fall back to the key's default themselves when this throws. */
    internal inline fun <reified T> myGetStringEnumValue(key: RemoteKeys.StringEnumKey<T>): T
            where T : Enum<T>, T : RemoteEnumString = get(key)

    /**
     * Gets a String value from SharedPreferences
     */
    internal fun get(key: RemoteKeys.StringKey): String {
        val value = prefs.getString(key.remoteKey, key.defaultValue)
        // A cached blank string falls back to the default, so an empty value never reaches
        // callers.
        if (value.isNullOrBlank()) {
            return key.defaultValue
        }
        return value
    }

    /**
     * Gets a Boolean value from SharedPreferences
     */
    internal fun get(key: RemoteKeys.BooleanKey): Boolean {
        return prefs.getBoolean(key.remoteKey, key.defaultValue)
    }

    /**
     * Gets a Long value from SharedPreferences
     */
    internal fun get(key: RemoteKeys.LongKey): Long {
        return prefs.getLong(key.remoteKey, key.defaultValue)
    }

    /**
     * Gets a List<Int> value from SharedPreferences
     */
    internal fun get(key: RemoteKeys.ListIntegerKey): List<Int> {
        val string = runCatching {
            prefs.getString(key.remoteKey, key.defaultValue.joinToString(","))
        }.getOrNull()
        // Entries that are not integers are dropped, e.g. "1,x,3" gives [1, 3]; an empty string
        // gives an empty list, not the default.
        val listInt = string?.split(",")?.mapNotNull { it.toIntOrNull() }
        return listInt ?: key.defaultValue
    }

    /**
     * Gets a Double value from SharedPreferences
     */
    internal fun get(key: RemoteKeys.DoubleKey): Double {
        // Read back as Float and widened, so 0.1 returns about 0.10000000149.
        val string = prefs.getFloat(key.remoteKey, key.defaultValue.toFloat())
        return string.toDouble()
    }

    /**
     * Gets an enum value from SharedPreferences
     */
    internal inline fun <reified T> get(key: RemoteKeys.StringEnumKey<T>): T
            where T : Enum<T>, T : RemoteEnumString {
        // A blank cache or a string matching no constant of T falls back to the default.
        return runCatching {
            val value = prefs.getString(key.remoteKey, key.defaultValue.remoteValue)
                .takeUnless { it.isNullOrBlank() } ?: key.defaultValue.remoteValue
            enumValues<T>().firstOrNull { it.remoteValue == value }
        }.getOrNull() ?: key.defaultValue
    }
}
