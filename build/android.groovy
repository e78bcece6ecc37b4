// Runs in the initialize phase (gmavenplus): lays out the sources the build compiles, puts each
// resolved AAR's classes on the class path, builds R and the resources APK with aapt, and tells
// Robolectric where they are.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
target.mkdirs()

// 1. Sources: src/main/java less the files named in the pending list (unless -Dpending.list=none).
def srcRoot = new File(base, 'src/main/java')
def listName = session.userProperties['pending.list'] ?: project.properties['pending.list']
def pendingFile = listName == 'none' ? null : new File(listName)
def pending = [] as Set
if (pendingFile?.exists()) {
    pendingFile.eachLine { line ->
        line = line.split('#', 2)[0].trim()
        if (line) pending << line
    }
}
def buildSrc = new File(target, 'build-src')
def wanted = [:]
srcRoot.eachFileRecurse { f ->
    if (f.isFile()) {
        def rel = base.toPath().relativize(f.toPath()).toString()
        if (!pending.contains(rel)) wanted[srcRoot.toPath().relativize(f.toPath()).toString()] = f
    }
}
if (buildSrc.exists()) {
    buildSrc.eachFileRecurse { f ->
        if (f.isFile() && !wanted.containsKey(buildSrc.toPath().relativize(f.toPath()).toString())) f.delete()
    }
}
wanted.each { rel, f ->
    def out = new File(buildSrc, rel)
    if (!out.exists() || out.lastModified() != f.lastModified() || out.length() != f.length()) {
        out.parentFile.mkdirs()
        out.bytes = f.bytes
        out.setLastModified(f.lastModified())
    }
}
log.info("build-src: ${wanted.size()} files, ${pending.size()} pending")

// 2. AARs: unpack each, point the artifact at its classes.jar and add its libs/*.jar.
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def aarRoot = new File(target, 'aar')
def extra = []
def libraries = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.isDirectory()) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        fixResources(new File(dir, 'res'))
        new File(dir, '.done').text = ''
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        classes.parentFile.mkdirs()
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def libs = new File(dir, 'libs')
    if (libs.isDirectory()) libs.eachFileMatch(~/.*\.jar/) { extra << it }
    libraries << dir
}
extra.eachWithIndex { jar, i ->
    def art = new org.apache.maven.artifact.DefaultArtifact('aar.libs', jar.name - '.jar', '1', 'compile', 'jar', null, jarHandler)
    art.file = jar
    project.artifacts << art
}

// Debian's aapt rejects <id name=".."/> in values and android:lStar in core's styleable.
def fixResources(File res) {
    if (!res.isDirectory()) return
    res.eachDirMatch(~/values.*/) { d ->
        d.eachFileMatch(~/.*\.xml/) { f ->
            def text = f.getText('UTF-8')
            def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
            if (fixed != text) f.setText(fixed, 'UTF-8')
        }
    }
}

// 3. R classes and the resources APK.
def gen = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def resDirs = [new File(base, 'src/main/res')] + libraries.collect { new File(it, 'res') }.findAll { it.isDirectory() }
def packages = libraries.findAll { new File(it, 'R.txt').exists() && new File(it, 'R.txt').length() > 0 }.collect {
    (new File(it, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
}.unique()
def stamp = new File(target, 'aapt.stamp')
// An AAR unpacked since the last run (its .done marker) counts as a change too.
def newest = ([manifest] + resDirs.findAll { it.path.startsWith(new File(base, 'src').path) } + libraries.collect { new File(it, '.done') }).collect { d ->
    def m = d.lastModified(); if (d.isDirectory()) d.eachFileRecurse { m = Math.max(m, it.lastModified()) }; m
}.max()
if (!stamp.exists() || stamp.lastModified() < newest || !apk.exists()) {
    gen.deleteDir(); gen.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path]
    resDirs.each { cmd += ['-S', it.path] }
    cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen.path, '-F', apk.path,
            '--extra-packages', packages.join(':')]
    def proc = cmd.execute()
    def err = new StringBuffer()
    proc.consumeProcessErrorStream(err)
    proc.inputStream.text
    if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + err)
    stamp.text = ''
}
project.addCompileSourceRoot(gen.path)

// 4. Robolectric reads the resources APK and manifest from this file on the test class path.
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.absolutePath}\n" +
        "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_custom_package=com.welremex\n"

// 5. The class path, for tools/compile-all.
new File(target, 'classpath.txt').text = project.compileClasspathElements.findAll { it != project.build.outputDirectory }.join(File.pathSeparator)
