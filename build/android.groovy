// Android resource + AAR step for a Gradle-free Maven build. Runs in generate-sources (gmavenplus,
// after Maven resolved dependencies):
// 1. unpacks every resolved AAR to target/aars/ and puts its classes.jar (and libs/*.jar) on the
//    compile/test classpath by adding jar artifacts to the project (kotlinc, javac, surefire read those)
// 2. copies each AAR's res/ with rewrites aapt v1 needs (see sanitizeRes)
// 3. links app + library resources with Debian's aapt v1 against framework-res.apk (API 29):
//    app R.java, target/R.txt, target/resources.ap_ (the resource APK Robolectric's binary mode reads)
// 4. writes each library package's R.java from its AAR R.txt with the ids of that single link
import java.lang.reflect.Modifier
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

File buildDir = new File(project.build.directory)
File aarRoot  = new File(buildDir, 'aars')
File genDir   = new File(buildDir, 'generated-sources/aapt')
File apk      = new File(buildDir, 'resources.ap_')
File manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
File appRes   = new File(project.basedir, 'src/main/res')
File assets   = new File(project.basedir, 'src/main/assets')
def prop = { String k, String d -> (session.userProperties[k] ?: project.properties[k] ?: d) as String }
String aapt   = prop('aapt', 'aapt')
String fwRes  = prop('android.framework.res', '/usr/share/android-framework-res/framework-res.apk')
int fwApi     = prop('android.framework.api', '29') as int
// true: also link against a stub APK declaring the public framework symbols that API 30+ added
// (ids read from android-all's android.R), so library resources using e.g. android:lStar link
boolean useStub = prop('android.framework.stub', 'false').toBoolean()
String appPackage = prop('android.package', '')
String extraPackages = prop('android.extra.packages', '')

// ---- 0: sources: src/main/java less the files named in build/excluded-sources.txt, then stubs/ ----
File srcMain  = new File(project.basedir, 'src/main/java')
File included = new File(project.build.sourceDirectory)
def excluded = new File(project.basedir, 'build/excluded-sources.txt').readLines()
    .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set
included.deleteDir(); included.mkdirs()
srcMain.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
  String rel = srcMain.toPath().relativize(f.toPath()).toString()
  if (excluded.contains(rel)) return
  File out = new File(included, rel)
  out.parentFile.mkdirs()
  out.bytes = f.bytes
}
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)

def run = { List<String> cmd ->
  def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
  String out = p.inputStream.text
  int rc = p.waitFor()
  if (rc != 0) throw new IllegalStateException("${cmd[0]} failed (exit ${rc}):\n${out}\ncommand: ${cmd.join(' ')}")
  out
}

def unzip = { File zip, File dest ->
  new ZipFile(zip).withCloseable { zf ->
    zf.entries().each { e ->
      File out = new File(dest, e.name)
      if (!out.canonicalPath.startsWith(dest.canonicalPath + File.separator)) throw new IllegalStateException("bad entry ${e.name} in ${zip}")
      if (e.directory) { out.mkdirs(); return }
      out.parentFile.mkdirs()
      zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
    }
  }
}

// aapt v1 rejects things aapt2 accepts; library res/ is copied with these rewrites:
//  <id name="x"/>                                  -> <item type="id" name="x"/>
//  <attr format="dimension" name="android:translationX"/>   -> format dropped (framework attr)
//  <dimen name="x">30%</dimen>                     -> <item type="dimen" format="fraction" name="x">30%</item>
//  <macro name="m">v</macro> + @macro/m            -> v inlined, macro removed
//  "@id/x" in layouts etc. (forward reference)     -> "@+id/x"
//  res/*-vNN/ with NN > 29 (unless the stub is on) -> dropped: they use API 30+ framework symbols;
//                                                     at runtime the base variants are used instead
def sanitizeRes = { File from, File to ->
  def macros = [:]
  from.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))
      (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
  }
  def expand = { String x ->
    if (macros) for (int i = 0; i < 5 && x.contains('@macro/'); i++)
      x = x.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
    x
  }
  from.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    def m = (f.parentFile.name =~ /-v(\d+)$/)
    if (!useStub && m.find() && (m.group(1) as int) > fwApi) return
    File out = new File(to, from.toPath().relativize(f.toPath()).toString())
    out.parentFile.mkdirs()
    if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
      String x = f.getText('UTF-8')
      x = x.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
      x = x.replaceAll(/<id\s+name=("[^"]*")\s*\/>/, '<item type="id" name=$1/>')
      x = x.replaceAll(/<id\s+name=("[^"]*")\s*>\s*<\/id>/, '<item type="id" name=$1/>')
      x = x.replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]*")/, '$1$2')
      x = x.replaceAll(/(<attr\b[^>]*\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"/, '$1')
      x = x.replaceAll(/<dimen\s+name=("[^"]*")\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/, '<item type="dimen" format="fraction" name=$1>$2</item>')
      out.setText(expand(x), 'UTF-8')
    } else if (f.name.endsWith('.xml') && !f.parentFile.name.startsWith('raw')) {
      out.setText(expand(f.getText('UTF-8')).replaceAll(/"@id\//, '"@+id/'), 'UTF-8')
    } else {
      out.bytes = f.bytes
    }
  }
}

// ---- 1+2: AARs ----
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

def artifacts = new LinkedHashSet()
def libs = []
String stampText = "sanitize-v5 stub=${useStub}"
project.artifacts.each { a ->
  artifacts << a
  if (a.type != 'aar') return
  File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
  File stamp = new File(dir, '.unpacked')
  if (!stamp.isFile() || stamp.text != "${a.file.path} ${stampText}" || stamp.lastModified() < a.file.lastModified()) {
    dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir)
    if (new File(dir, 'res').isDirectory()) sanitizeRes(new File(dir, 'res'), new File(dir, 'res-aapt1'))
    stamp.text = "${a.file.path} ${stampText}"
  }
  def jars = []
  if (new File(dir, 'classes.jar').isFile()) jars << new File(dir, 'classes.jar')
  (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort().each { jars << it }
  jars.each { File j ->
    def ja = new DefaultArtifact(a.groupId, a.artifactId, a.version, a.scope, 'jar',
        j.name == 'classes.jar' ? 'aar-classes' : 'aar-' + j.name[0..-5], jarHandler)
    ja.file = j
    ja.resolved = true
    ja.dependencyTrail = a.dependencyTrail
    artifacts << ja
  }
  if (a.scope != 'test') {
    File res = new File(dir, 'res-aapt1')
    File rtxt = new File(dir, 'R.txt')
    libs << [pkg: DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(dir, 'AndroidManifest.xml')).documentElement.getAttribute('package'),
             res: (res.isDirectory() && res.list().length > 0) ? res : null,
             rtxt: (rtxt.isFile() && rtxt.length() > 0) ? rtxt : null]
  }
}
project.resolvedArtifacts = artifacts

// ---- optional: framework stub for API 30+ public symbols ----
List<String> includes = ['-I', fwRes]
if (useStub) {
  def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
  File stubDir = new File(buildDir, "framework-stub/${androidAll.version}")
  File stubApk = new File(stubDir, 'framework-stub.apk')
  if (!stubApk.isFile()) {
    def known = new HashSet()
    run([aapt, 'dump', 'resources', fwRes]).eachLine { l ->
      def mm = l =~ /spec resource 0x[0-9a-f]{8} android:([a-z]+)\/([^:\s]+):/
      if (mm.find()) known << mm.group(1) + '/' + mm.group(2)
    }
    def values = { String type, String name ->
      switch (type) {
        case 'attr': return "<attr name=\"${name}\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
        case 'color': case 'drawable': return "<${type} name=\"${name}\">#00000000</${type}>"
        case 'dimen': return "<dimen name=\"${name}\">0dp</dimen>"
        case 'integer': return "<integer name=\"${name}\">0</integer>"
        case 'bool': return "<bool name=\"${name}\">false</bool>"
        case 'string': return "<string name=\"${name}\">${name}</string>"
        case 'id': return "<item type=\"id\" name=\"${name}\"/>"
      }
    }
    def sb = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    int n = 0
    def cl = new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null)
    ['attr', 'id', 'string', 'dimen', 'color', 'drawable', 'integer', 'bool'].each { type ->
      def fields = cl.loadClass("android.R\$${type}").declaredFields.findAll { Modifier.isStatic(it.modifiers) && it.type == int.class }
      // skip "staged" symbols parked under another type id (e.g. attrs at 0x01b7xxxx)
      int typeId = fields.collect { (it.getInt(null) >> 16) & 0xff }.countBy { it }.max { it.value }.key
      fields.each { fld ->
        if (known.contains(type + '/' + fld.name) || ((fld.getInt(null) >> 16) & 0xff) != typeId) return
        sb << "  <public type=\"${type}\" name=\"${fld.name}\" id=\"0x${String.format('%08x', fld.getInt(null))}\"/>\n  ${values(type, fld.name)}\n"
        n++
      }
    }
    sb << '</resources>\n'
    new File(stubDir, 'res/values').mkdirs()
    new File(stubDir, 'res/values/public.xml').setText(sb.toString(), 'UTF-8')
    new File(stubDir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    run([aapt, 'package', '-f', '-x', '-M', new File(stubDir, 'AndroidManifest.xml').path,
         '-S', new File(stubDir, 'res').path, '-F', stubApk.path])
    log.info("framework stub: ${n} API ${fwApi + 1}+ public symbols from ${androidAll.artifactId}:${androidAll.version}")
  }
  includes += ['-I', stubApk.path]
}

// ---- 3: one aapt link of app + all library res dirs (app first = highest priority) ----
genDir.deleteDir(); genDir.mkdirs()
// aapt v1 knows no res/navigation: the graphs (as rewritten into res-app) are linked as xml
// resources (NavInflater reads any XML resource) and R.navigation is written below with their ids
File navDir = new File(appRes, 'navigation')
File navRes = new File(buildDir, 'res-navigation')
navRes.deleteDir()
def navNames = []
// the app's res goes through the same rewrites as the libraries' (e.g. forward "@id/" references)
File appResCopy = new File(buildDir, 'res-app')
appResCopy.deleteDir()
sanitizeRes(appRes, appResCopy)
if (navDir.isDirectory()) {
  new File(navRes, 'xml').mkdirs()
  navDir.eachFile { File f -> new File(navRes, 'xml/' + f.name).bytes = new File(appResCopy, 'navigation/' + f.name).bytes; navNames << f.name.replaceAll(/\.xml$/, '') }
}
def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-crunch', '-M', manifest.path,
           '--ignore-assets', '!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:<dir>navigation'] + includes + ['-S', appResCopy.path]
if (navNames) cmd += ['-S', navRes.path]
libs.findAll { it.res }.each { cmd += ['-S', it.res.path] }
// assets: the libraries' (e.g. PdfBox-Android's fonts) with the app's over them, as a Gradle build merges them
File mergedAssets = new File(buildDir, 'assets-merged')
mergedAssets.deleteDir(); mergedAssets.mkdirs()
(project.artifacts.findAll { it.type == 'aar' && it.scope != 'test' }.collect { new File(aarRoot, "${it.groupId}/${it.artifactId}-${it.version}/assets") } + [assets]).each { File from ->
  if (!from.isDirectory()) return
  from.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    File out = new File(mergedAssets, from.toPath().relativize(f.toPath()).toString())
    out.parentFile.mkdirs()
    out.bytes = f.bytes
  }
}
cmd += ['-A', mergedAssets.path]
if (extraPackages) cmd += ['--extra-packages', extraPackages]
cmd += ['-m', '-J', genDir.path, '-F', apk.path, '--output-text-symbols', buildDir.path]
log.info("aapt: linking app + ${libs.count { it.res }} library res dirs")
if (log.debugEnabled) log.debug(cmd.join(' '))
String aaptOut = run(cmd).readLines().findAll { !it.contains('ResourceType W') && it.trim() }.join('\n')
if (aaptOut) log.info(aaptOut)

if (navNames) {
  def ids = [:]
  new File(buildDir, 'R.txt').eachLine { String line ->
    def p = line.split(' ', 4)
    if (p.length == 4 && p[1] == 'xml' && navNames.contains(p[2])) ids[p[2]] = p[3]
  }
  String nav = '    public static final class navigation {\n' + navNames.collect { "        public static final int ${it} = ${ids[it]};\n" }.join('') + '    }\n'
  genDir.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    if (f.name == 'R.java') f.text = f.text.replaceFirst(/(public final class R \{\n)/, '$1' + java.util.regex.Matcher.quoteReplacement(nav))
  }
}

// ---- 4: library R classes = symbols of the AAR's R.txt, ids of this link ----
def appSymbols = [:]
new File(buildDir, 'R.txt').eachLine { String line ->
  def p = line.split(' ', 4)
  if (p.length == 4) appSymbols[p[1] + '/' + p[2]] = p
}
libs.findAll { it.rtxt && it.pkg != appPackage }.groupBy { it.pkg }.each { String pkg, List group ->
  def byType = new TreeMap<String, TreeMap<String, String>>()
  group.each { l ->
    l.rtxt.eachLine { String line ->
      def p = line.split(' ', 4)
      def s = p.length >= 3 ? appSymbols[p[1] + '/' + p[2]] : null
      if (s == null) return   // e.g. only defined in a dropped -v31 folder
      byType.computeIfAbsent(s[1]) { new TreeMap() }[s[2]] =
          "public static final ${s[0]} ${s[2]} = ${s[3]};"
    }
  }
  File rJava = new File(genDir, pkg.replace('.', '/') + '/R.java')
  rJava.parentFile.mkdirs()
  rJava.withWriter('UTF-8') { w ->
    w << "/* generated from the AAR's R.txt and the app's aapt link */\npackage ${pkg};\n\npublic final class R {\n"
    byType.each { type, fields ->
      w << "    public static final class ${type} {\n"
      fields.values().each { w << "        ${it}\n" }
      w << "    }\n"
    }
    w << "}\n"
  }
}
log.info("R classes: app + ${libs.findAll { it.rtxt }*.pkg.unique().size()} library packages")
project.addCompileSourceRoot(genDir.path)
