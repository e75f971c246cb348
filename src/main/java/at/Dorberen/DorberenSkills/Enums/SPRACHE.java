package at.Dorberen.DorberenSkills.Enums;

/**
 * Liste aller Unterstuetzten Sprachen
 */
public enum SPRACHE {

    /**
     * Compared by identity with SKILLS.SprachenAuswahl to choose the message language.
     */
    GERMAN,
    ENGLISH

}
