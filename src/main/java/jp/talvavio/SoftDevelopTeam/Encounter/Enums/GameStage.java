package jp.talvavio.SoftDevelopTeam.Encounter.Enums;

/**
 * Phases of one battle. Finish is the moment victory is decided.
 */
public enum GameStage {
    Ready,//初期段階でアニメーションが入る
    Main,//戦闘中
    Finish,//勝利判定が出る瞬間
}
