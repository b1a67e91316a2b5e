/*
 * Runs the stub server on a scripted console where four players join, amy switches between local
 * and global chat, and the console reloads the config, then compares all captured standard output.
 */
package date.willnot.amy.globalocalChat;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class GlobalocalChatTest {
    @Test
    public void chatsLocallyAndGlobally() throws Exception {
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setIn(new ByteArrayInputStream(("join amy world 0 0\njoin bob world 3 4\njoin cat world 300 0\njoin dan end 0 0 globalocal.seeall\n"
                + "/local\namy /local\namy psst\namy /global\namy hi\n/globalocal").getBytes()));
        Bukkit.main(null);
        // Colour codes (§ and the next character) are removed before comparing; cat, at distance
        // 300, misses the local line.
        assertEquals("[amy] Local chat\n[amy] [L] <amy> psst\n[bob] [L] <amy> psst\n[dan] [L] <amy> psst\n[amy] Global chat\n"
                + "[amy] [G] <amy> hi\n[bob] [G] <amy> hi\n[cat] [G] <amy> hi\n[dan] [G] <amy> hi\nReloaded config!\n", out.toString("UTF-8").replaceAll("\u00a7.", ""));
    }
}
