/*
 * Checks the two fixed game lists that YouXiModel builds in code. getData gives seven entries with
 * pictures, numbered from 4, with text files 1 to 7. getData1 gives three entries without
 * pictures.
 */
package tai.mengzhu.circle.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.List;

public class YouXiModelTest {

    @Test
    public void catalogueListsNumberedGamesThenGamesWithoutPicture() {
        List<YouXiModel> games = YouXiModel.getData();
        assertEquals(7, games.size());
        for (int i = 0; i < games.size(); i++) {
            // Entry i has number i + 4 and file i + 1; for example, index 0 has number 4 and file
            // 1.txt.
            assertEquals(String.valueOf(i + 4), games.get(i).number);
            assertEquals("游戏/" + (i + 1) + ".txt", games.get(i).url);
            assertNotNull(games.get(i).img);
        }
        List<YouXiModel> more = YouXiModel.getData1();
        assertEquals(3, more.size());
        assertEquals("游戏/10.txt", more.get(2).url);
        for (YouXiModel game : more) {
            assertNull(game.img);
        }
    }
}
