/*
 * Kinds of drawable parts, split by what they belong to and when they change.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Enums;

public enum PartsType {
    SystemParts,
    MainFrameParts,//常に描画
    StageParts,//ステージ移行と同時に変わる
    EnemyChars,//キャラクター移行と同時に変わる
    HeroChars,
    Effect,//効果エフェクトやボスのステンドした時のきらきらなど
}
