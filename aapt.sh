#!/bin/sh
# Puts the AARs' classes on the class path and links the app's resources with theirs.
set -e
t=$PWD/target; r=$t/generated-sources/r; mkdir -p $r $t/test-classes/com/android/tools
res= pk=
for a in $t/dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  [ ! -d $d/res ] || { res="$res -S $d/res"; pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; }
done
aapt package -f --auto-add-overlay -m -J $r -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pk#:} -F $t/resources.ap_
echo android_resource_apk=$t/resources.ap_ > $t/test-classes/com/android/tools/test_config.properties
