package app.network;

/**
 * Written from its one caller: JumpCertificationTask takes it in its constructor and keeps
 * nothing of it, so it has no members.
 */
public class CertificationChecker {
}
