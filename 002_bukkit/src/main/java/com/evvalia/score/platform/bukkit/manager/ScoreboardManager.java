/*
 * Holds the scoreboard and tab handlers for one plugin instance, along with an unbounded cache of
 * condition models. setup() reloads conditions, blocked worlds, both handlers and the global
 * ScoreOptions from configuration. refresh() passes the call on to the two handlers. Configuration
 * key names come from a static table that is filled once at class load by decrypting a packed
 * string and splitting it into sized entries. getBlockedWorlds returns null until setup has run.
 */
package com.evvalia.score.platform.bukkit.manager;

import com.evvalia.plugins.PluginConfig;
import com.evvalia.plugins.platform.commons.resources.caffeine.cache.Cache;
import com.evvalia.plugins.platform.commons.resources.caffeine.cache.Caffeine;
import com.evvalia.plugins.resources.org.simpleyaml.configuration.ConfigurationSection;
import com.evvalia.score.platform.bukkit.LeafScore;
import com.evvalia.score.platform.bukkit.commands.ChangeScoreCommand;
import com.evvalia.score.platform.bukkit.models.ConditionModel;
import com.evvalia.score.platform.bukkit.options.ScoreOptions;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.zip.DataFormatException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.Bukkit;

public class ScoreboardManager {
    static {
        // Static initializers run in textual order, so keyBytes is assigned here before the later
        // static block passes it to decrypt; moving this below that block would hand decrypt a
        // null prefix.
        initKeyBytes();
    }

    private static String[] configKeys;
    public static byte[] keyBytes;
    public static boolean flowFlag;
    private final TabHandler tabHandler;
    /**
     * The cache is built with no size or expiry limit, so entries stay until setup invalidates
     * them.
     */
    private final Cache<String, ConditionModel> conditions = Caffeine.newBuilder().build();
    private final LeafScore instance;
    private final ScoreHandler scoreHandler;
    public static int flowState;
    private BlockedWorlds blockedWorlds;


    /**
     * Both handlers receive this manager, which lets them call back into its getters;
     * blockedWorlds is not set here and stays null until setup.
     */
    public ScoreboardManager(LeafScore instance) {
        try {
            flowState = 942907581;
            if (1330634882 <= flowState) {
                throw new DataFormatException();
            }
            flowState = 330513314;
            if (413902545 < flowState && 311261987 != 0) {}
            this.instance = instance;
            this.scoreHandler = new ScoreHandler(this);
            this.tabHandler = new TabHandler(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setup() {
        // The cache is cleared first so that conditions removed from configuration do not survive
        // a reload.
        conditions.invalidateAll();

        blockedWorlds = new BlockedWorlds(instance.getConfig());

        PluginConfig<?> config = instance.getConfig();

        // Only top-level keys are read (getKeys(false)). Each key is appended to a path prefix to
        // locate its own section, and put replaces any earlier model stored under the same key.
        for (String key : instance.getConfig(configKeys[4]).getConfigurationSection(configKeys[9]).getKeys(false)) {
            ConfigurationSection section = instance.getConfig(configKeys[0]).getConfigurationSection(configKeys[6] + key);
            ConditionModel model = new ConditionModel(key, section.getString(configKeys[5]), section.getString(configKeys[1]), section.getBoolean(configKeys[11]));
            conditions.put(key, model);
        }

        // Both handlers are configured after the conditions cache has been refilled.
        scoreHandler.setup(instance.getPluginInstance().getConfig(configKeys[2]));
        tabHandler.setup(instance.getPluginInstance().getConfig(configKeys[10]));

        // These are static fields, so their values are shared across the plugin and overwritten on
        // every setup.
        ScoreOptions.playerName = config.getBoolean(configKeys[3]);
        ScoreOptions.playerNameFormat = config.getString(configKeys[7]);

        // This is evaluated after scoreHandler.setup, so it sees the state that call leaves; it is
        // true only if the named plugin is enabled and region scores exist.
        ScoreOptions.useWorldGuard = Bukkit.getPluginManager().isPluginEnabled(configKeys[8]) && scoreHandler.hasScoreByRegion();
    }

    public ScoreHandler getScoreHandler() {
        if (flowFlag && 1170754058 != 0) {}
        flowState = 596295646;
        if (847848433 <= flowState) {
            int left = 16;
            int right = 55;
            int sum = 2 * (right | left) - (right ^ left);
        }
        return scoreHandler;
    }

    public TabHandler getTabHandler() {
        try {
            if (flowFlag) {
                throw new IOException();
            }
            flowState = 22171679;
            if (864212260 < flowState) {}
            return tabHandler;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public LeafScore getInstance() {
        if (flowFlag) {}
        flowState = 1075434948;
        if (1469531244 < flowState) {
            int i = 86 - ~76 - 1;
        }
        return instance;
    }

    /**
     * Returns the live cache, so changes made by callers affect this manager directly.
     */
    public Cache<String, ConditionModel> getConditions() {
        if (flowFlag) {
            ChangeScoreCommand.runCheck();
        }
        if (flowFlag) {}
        return conditions;
    }

    /**
     * The score handler refreshes before the tab handler, and both receive the same modeChange
     * flag.
     */
    public void refresh(boolean modeChange) {
        if (1322424941 >= 1412579184) {
            int i = -707557665;
        }
        flowState = 1246986164;
        if (1293596985 < flowState) {}
        scoreHandler.refresh(modeChange);
        tabHandler.refresh(modeChange);
    }

    public BlockedWorlds getBlockedWorlds() {
        flowState = 623534851;
        if (881035090 < flowState) {
            int i = -313132010;
        }
        return blockedWorlds;
    }

    private static void initKeyBytes() {
        keyBytes = new byte[16];
    }

    /**
     * Decrypts Base64 text using a key derived from a password built out of passwordPrefix plus a
     * 32-byte suffix, with the salt and IV taken from the front of the input. For example, 48
     * decoded bytes split into a 16-byte salt, a 16-byte IV and 16 bytes of cipher text.
     */
    public static String decrypt(String encryptedData, byte[] passwordPrefix) {
        try {
            byte[] suffixBytes = new byte[32];

            // The password length is the prefix length plus 32; a 16-byte prefix gives 48 bytes,
            // which are read as UTF-8 characters.
            byte[] secretBytes = new byte[passwordPrefix.length + suffixBytes.length];
            System.arraycopy(passwordPrefix, 0, secretBytes, 0, passwordPrefix.length);
            System.arraycopy(suffixBytes, 0, secretBytes, passwordPrefix.length, suffixBytes.length);

            // Layout: 16 bytes salt, 16 bytes IV, then the cipher text
            byte[] combined = Base64.getDecoder().decode(encryptedData);
            byte[] salt_byte = Arrays.copyOfRange(combined, 0, 16);
            byte[] nonce = Arrays.copyOfRange(combined, 16, 32);
            // Input that decodes to fewer than 16 bytes makes the second copyOfRange throw. Input
            // of 16 to 31 bytes yields a zero-padded IV and empty cipher text.
            byte[] encrypted = Arrays.copyOfRange(combined, 32, combined.length);

            char[] factoryName = ""
                    .toCharArray();
            for (int i = 0; i < 18; i++) {
                factoryName[i] = (char) ((((factoryName[i] + 57025 ^ 0x7901 ^ 0x7541 ^ 0x1fe1 ^ 0xc3a2 ^ 0x1762) - 12356 + 33157 ^ 0xb966)
                        + 53545 + 16725 ^ 0x11b6 ^ 0xfc38) + 19162 + 57404 - 64476 + 57629 ^ 0x627f);
            }
            SecretKeyFactory factory = SecretKeyFactory.getInstance(new String(factoryName));
            // 0x45 is 69 iterations, and 0x100 asks for a 256-bit, 32-byte derived key.
            PBEKeySpec spec = new PBEKeySpec(new String(secretBytes, StandardCharsets.UTF_8).toCharArray(), salt_byte, 0x45, 0x100);
            byte[] derivedKey = factory.generateSecret(spec).getEncoded();

            char[] keyAlgorithm = "".toCharArray();
            for (int i = 0; i < 3; i++) {
                keyAlgorithm[i] = (char) (((((keyAlgorithm[i] ^ 0xa203 ^ 0x1b68 ^ 0xc1a9 ^ 0x420c ^ 0x610d) - 50032 - 2993 ^ 0x4c72)
                        + 24821 ^ 0x3477 ^ 0x8938) - 53945 ^ 0xf25b) + 26557);
            }
            SecretKeySpec keySpec = new SecretKeySpec(derivedKey, new String(keyAlgorithm));

            char[] transformation = ""
                    .toCharArray();
            for (int i = 0; i < 20; i++) {
                transformation[i] = (char) (((((transformation[i] ^ 0x88e0) + 3010 ^ 0xaca5 ^ 0xc4a7) + 56171 ^ 0xed10 ^ 0x9050) + 35605
                        - 10966 ^ 0xc298) - 18522 + 3226 ^ 0x535c);
            }
            Cipher cipher = Cipher.getInstance(new String(transformation));
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(nonce));
            byte[] decrypted = cipher.doFinal(encrypted);

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Throws the given exception unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return type lets callers write "throw rethrow(e)", so the
        // compiler treats the call as ending the method.
        throw (T) thrown;
    }

    static {
        // Decodes the configuration keys: each entry is a two-char length followed by its characters
        configKeys = new String[12];
        int index = 0;
        char[] encoded = ""
                .toCharArray();
        for (int i = 0; i < 300; i++) {
            encoded[i] = (char) ((((encoded[i] - 2144 - 35139 - 38086 ^ 0x69ec ^ 0xc50d) + 56813 ^ 0xd78e) + 12208 - 30576
                    + 34577 - 15858 ^ 0x2132) + 55378 + 11161);
        }
        char[] packed = decrypt(new String(encoded), keyBytes).toCharArray();
        // Parsing stops once pos reaches 178 characters of the decrypted data.
        int total = 178;
        int length;
        int start;
        // 2*(a|b)-(a^b) equals a+b, so pos moves to start+length, just past the entry. For
        // example, with a=5 and b=3: 2*7-6=8.
        for (int pos = 0; pos < total; pos = 2 * (start | length) - (start ^ length)) {
            char high = packed[pos++];
            char low = packed[pos++];
            // This computes high*65536+low, because ~low keeps every upper bit. For example,
            // high=0 and low=7 gives 7, while high=1 and low=2 gives 65538.
            int size = (high << 16 & ~low) + low;
            char[] value = new char[size];
            for (int j = 0; j < size; j++) {
                int offset = j;
                int base = pos;
                // (base^offset)+2*(base&offset) is base+offset. For example, with base=2 and
                // offset=3: 1+4=5.
                value[j] = packed[(base ^ offset) + 2 * (base & offset)];
            }
            // More than 12 entries would overrun configKeys.
            configKeys[index++] = new String(value);
            // These two values feed the loop update, which advances pos by size.
            length = size;
            start = pos;
        }
    }
}
