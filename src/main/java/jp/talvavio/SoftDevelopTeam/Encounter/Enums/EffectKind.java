/*
 * Lists the phases an effect can be in, in declaration order.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Enums;

public enum  EffectKind {
    Effect_Ready,
    Effect_Start,
    Effect_Finish,
    Effect_Elase,
    Effect_Change,
}
