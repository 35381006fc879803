/*
 * Selects between two text styles: small and Middle.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Enums;

public enum  TextType {
    small,//小さめのテキスト、専用フォントセット
    Middle,
}
