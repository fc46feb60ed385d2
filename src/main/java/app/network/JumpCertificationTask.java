/*
 * A Runnable that calls JumpCertificationUtil.jump() when run; it ignores the checker passed to
 * the constructor.
 */
package app.network;

import com.dorrotor.hlbaselibrary.util.JumpCertificationUtil;

//定义为实现自Runnable类的实现
public class JumpCertificationTask implements Runnable {

    public JumpCertificationTask(CertificationChecker checker) {}

    @Override
    public void run() {
        JumpCertificationUtil.jump();
    }
}
