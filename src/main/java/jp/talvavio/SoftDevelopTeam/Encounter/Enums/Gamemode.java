/*
 * Enumerates the modes the game can switch between, with None meaning no mode.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Enums;

public enum Gamemode {
    None,
    Logo,
    Title,
    GameMenu,
    GameCamp,
    GameUpgrage,
    GameMain,
    GameResult,
    Trophy,
    Ranking,
    FunBonus,
    StageSelect,
    PainmentMode,
}
