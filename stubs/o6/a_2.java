// Stand-in for zip4j's ZipFile under its obfuscated name (o6.a_2); it hands on to the real
// net.lingala.zip4j. b() is-encrypted, d() password, a() extract all.
package o6;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;


public class a_2 {
    public final ZipFile zipFile;

    public a_2(File file) {
        this.zipFile = new ZipFile(file);
    }

    public boolean b() throws s6.a_2 {
        try {
            return zipFile.isEncrypted();
        } catch (ZipException e) {
            throw new s6.a_2(e);
        }
    }

    public void d(String password) {
        zipFile.setPassword(password.toCharArray());
    }

    public void a(String destination) throws s6.a_2 {
        try {
            zipFile.extractAll(destination);
        } catch (ZipException e) {
            throw new s6.a_2(e);
        }
    }
}
